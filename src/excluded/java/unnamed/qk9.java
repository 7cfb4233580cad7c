package unnamed;

import java.lang.reflect.Member;

import kotlin.jvm.functions.Function1;

public final class qk9 extends sp4 implements Function1 {

    public static final qk9 I = new qk9(1, Member.class,
            "isSynthetic", "isSynthetic()Z", 0);

    public qk9(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object argument) {

        Member member = (Member) argument;

        // getClass throws NullPointerException on null, so null is never mapped to false.
        member.getClass();

        return Boolean.valueOf(member.isSynthetic());
    }
}
