/*
 * A Function1 that takes a Visitor and makes a fixed series of annotate, annotateWith and flag
 * calls for one name. The series is picked by a kind byte set at construction. The constructor
 * stores the name and kind. invoke reads both, casts its argument to Visitor, runs the case for
 * that kind and returns Unit. Kinds 0 through 28 have their own cases, and any other value,
 * including negative bytes, runs the default series. invoke never changes the fields, so one
 * instance can be called many times with different visitors and makes the same calls each time.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionLambda2 implements Function1 {
    /**
     * Chooses which call series invoke runs: values 0 to 28 pick an explicit case, and any other
     * byte value picks the default.
     */
    public final byte kind;
    /**
     * Passed as the first argument of every annotate and annotateWith call. The flag calls never
     * receive it.
     */
    public final String name;

    /**
     * The parameter order is name then kind, the reverse of the field declaration order. Nothing
     * is validated, so a null name is passed to the visitor unchanged.
     */
    public ActionLambda2(String name, byte kind) {
        this.kind = kind;
        this.name = name;
    }

    @Override
    public final Object invoke(Object o) {
        byte b = this.kind;
        String str = this.name;
        // A non-Visitor argument throws ClassCastException here, before any visitor call is made.
        Visitor visitor = (Visitor) o;
        switch (b) {
            case 0:
                // getClass dereferences the visitor, so a null argument throws
                // NullPointerException before any annotation call. Every case repeats this step.
                visitor.getClass();
                // Example: kind 0 with name "x" gives one annotate call carrying "x" and two
                // SECOND qualifiers.
                visitor.annotate(str, TypeQualifiers.SECOND, TypeQualifiers.SECOND);
                return Unit.INSTANCE;
            // Cases 1, 5, 6 and 25 make the identical call. Changing one of them does not carry
            // over to the others.
            case 1:
                visitor.getClass();
                visitor.annotate(str, TypeQualifiers.SECOND);
                return Unit.INSTANCE;
            // Passes SECOND inside an explicit one-element array rather than as a single argument.
            case 2:
                visitor.getClass();
                visitor.annotate(str, new JavaTypeQualifiers[]{TypeQualifiers.SECOND});
                return Unit.INSTANCE;
            // Cases 3 and 8 make the same single annotateWith call, and cases 4 and 7 make its
            // array form.
            case 3:
                visitor.getClass();
                visitor.annotateWith(str, TypeQualifiers.SECOND);
                return Unit.INSTANCE;
            case 4:
                visitor.getClass();
                visitor.annotateWith(str, new JavaTypeQualifiers[]{TypeQualifiers.SECOND});
                return Unit.INSTANCE;
            case 5:
                visitor.getClass();
                visitor.annotate(str, TypeQualifiers.SECOND);
                return Unit.INSTANCE;
            case 6:
                visitor.getClass();
                visitor.annotate(str, TypeQualifiers.SECOND);
                return Unit.INSTANCE;
            case 7:
                visitor.getClass();
                visitor.annotateWith(str, new JavaTypeQualifiers[]{TypeQualifiers.SECOND});
                return Unit.INSTANCE;
            case 8:
                visitor.getClass();
                visitor.annotateWith(str, TypeQualifiers.SECOND);
                return Unit.INSTANCE;
            // Same annotateWith call as cases 3 and 8. Case 10 likewise matches cases 4 and 7.
            case 9:
                visitor.getClass();
                visitor.annotateWith(str, TypeQualifiers.SECOND);
                UsageHint usageHint = UsageHint.MustUse;
                return Unit.INSTANCE;
            case 10:
                visitor.getClass();
                visitor.annotateWith(str, new JavaTypeQualifiers[]{TypeQualifiers.SECOND});
                UsageHint usageHint2 = UsageHint.MustUse;
                return Unit.INSTANCE;
            // Three SECOND qualifiers in one annotate call. Case 15 passes four, and cases 0 and
            // 17 pass two.
            case 11:
                visitor.getClass();
                JavaTypeQualifiers javaTypeQualifiers = TypeQualifiers.SECOND;
                visitor.annotate(str, javaTypeQualifiers, javaTypeQualifiers, javaTypeQualifiers);
                return Unit.INSTANCE;
            // Cases 12, 13, 16 and 18 run the same three calls: two annotate calls, each with its
            // own one-element SECOND array, then annotateWith with FIRST. Because the arrays are
            // separate objects, a visitor that keeps or changes one does not affect the other
            // call.
            case 12:
                visitor.getClass();
                JavaTypeQualifiers[] javaTypeQualifiersArr = new JavaTypeQualifiers[1];
                JavaTypeQualifiers[] javaTypeQualifiersArr2 = new JavaTypeQualifiers[1];
                JavaTypeQualifiers javaTypeQualifiers2 = TypeQualifiers.SECOND;
                javaTypeQualifiersArr2[0] = javaTypeQualifiers2;
                javaTypeQualifiersArr[0] = javaTypeQualifiers2;
                visitor.annotate(str, javaTypeQualifiersArr2);
                visitor.annotate(str, javaTypeQualifiersArr);
                visitor.annotateWith(str, TypeQualifiers.FIRST);
                return Unit.INSTANCE;
            case 13:
                visitor.getClass();
                JavaTypeQualifiers[] javaTypeQualifiersArr3 = new JavaTypeQualifiers[1];
                JavaTypeQualifiers[] javaTypeQualifiersArr4 = new JavaTypeQualifiers[1];
                JavaTypeQualifiers javaTypeQualifiers3 = TypeQualifiers.SECOND;
                javaTypeQualifiersArr4[0] = javaTypeQualifiers3;
                javaTypeQualifiersArr3[0] = javaTypeQualifiers3;
                visitor.annotate(str, javaTypeQualifiersArr4);
                visitor.annotate(str, javaTypeQualifiersArr3);
                visitor.annotateWith(str, TypeQualifiers.FIRST);
                return Unit.INSTANCE;
            // Three annotate calls, each with a separate SECOND array, followed by a flag call
            // with BOOLEAN that does not take the name.
            case 14:
                visitor.getClass();
                JavaTypeQualifiers[] javaTypeQualifiersArr5 = new JavaTypeQualifiers[1];
                JavaTypeQualifiers[] javaTypeQualifiersArr6 = new JavaTypeQualifiers[1];
                JavaTypeQualifiers[] javaTypeQualifiersArr7 = new JavaTypeQualifiers[1];
                JavaTypeQualifiers javaTypeQualifiers4 = TypeQualifiers.SECOND;
                javaTypeQualifiersArr7[0] = javaTypeQualifiers4;
                javaTypeQualifiersArr6[0] = javaTypeQualifiers4;
                visitor.annotate(str, javaTypeQualifiersArr7);
                // The third array is filled only after the first call. This works because that
                // array is used only by the third annotate call.
                javaTypeQualifiersArr5[0] = javaTypeQualifiers4;
                visitor.annotate(str, javaTypeQualifiersArr6);
                visitor.annotate(str, javaTypeQualifiersArr5);
                visitor.flag(JsonField.BOOLEAN);
                return Unit.INSTANCE;
            case 15:
                visitor.getClass();
                JavaTypeQualifiers javaTypeQualifiers5 = TypeQualifiers.SECOND;
                visitor.annotate(str, javaTypeQualifiers5, javaTypeQualifiers5, javaTypeQualifiers5, javaTypeQualifiers5);
                return Unit.INSTANCE;
            case 16:
                visitor.getClass();
                JavaTypeQualifiers[] javaTypeQualifiersArr8 = new JavaTypeQualifiers[1];
                JavaTypeQualifiers[] javaTypeQualifiersArr9 = new JavaTypeQualifiers[1];
                JavaTypeQualifiers javaTypeQualifiers6 = TypeQualifiers.SECOND;
                javaTypeQualifiersArr9[0] = javaTypeQualifiers6;
                javaTypeQualifiersArr8[0] = javaTypeQualifiers6;
                visitor.annotate(str, javaTypeQualifiersArr9);
                visitor.annotate(str, javaTypeQualifiersArr8);
                visitor.annotateWith(str, TypeQualifiers.FIRST);
                return Unit.INSTANCE;
            // Two SECOND qualifiers in one annotate call, then the same BOOLEAN flag that cases
            // 14, 23 and 24 end with.
            case 17:
                visitor.getClass();
                JavaTypeQualifiers javaTypeQualifiers7 = TypeQualifiers.SECOND;
                visitor.annotate(str, javaTypeQualifiers7, javaTypeQualifiers7);
                visitor.flag(JsonField.BOOLEAN);
                return Unit.INSTANCE;
            case 18:
                visitor.getClass();
                JavaTypeQualifiers[] javaTypeQualifiersArr10 = new JavaTypeQualifiers[1];
                JavaTypeQualifiers[] javaTypeQualifiersArr11 = new JavaTypeQualifiers[1];
                JavaTypeQualifiers javaTypeQualifiers8 = TypeQualifiers.SECOND;
                javaTypeQualifiersArr11[0] = javaTypeQualifiers8;
                javaTypeQualifiersArr10[0] = javaTypeQualifiers8;
                visitor.annotate(str, javaTypeQualifiersArr11);
                visitor.annotate(str, javaTypeQualifiersArr10);
                visitor.annotateWith(str, TypeQualifiers.FIRST);
                return Unit.INSTANCE;
            // Cases 19 to 21 are the only ones that use THIRD: annotateWith with SECOND and THIRD,
            // annotateWith with THIRD alone, and annotate with SECOND and THIRD.
            case 19:
                visitor.getClass();
                visitor.annotateWith(str, TypeQualifiers.SECOND, TypeQualifiers.THIRD);
                UsageHint usageHint3 = UsageHint.MustUse;
                return Unit.INSTANCE;
            case 20:
                visitor.getClass();
                visitor.annotateWith(str, TypeQualifiers.THIRD);
                UsageHint usageHint4 = UsageHint.MustUse;
                return Unit.INSTANCE;
            case 21:
                visitor.getClass();
                visitor.annotate(str, TypeQualifiers.SECOND, TypeQualifiers.THIRD);
                return Unit.INSTANCE;
            // The only case that makes a single annotateWith with FIRST and no SECOND call before
            // it.
            case 22:
                visitor.getClass();
                visitor.annotateWith(str, TypeQualifiers.FIRST);
                return Unit.INSTANCE;
            // Case 23 makes one annotate call before the flag, and case 24 makes two, each with
            // its own array.
            case 23:
                visitor.getClass();
                visitor.annotate(str, TypeQualifiers.SECOND);
                visitor.flag(JsonField.BOOLEAN);
                return Unit.INSTANCE;
            case 24:
                visitor.getClass();
                JavaTypeQualifiers[] javaTypeQualifiersArr15 = new JavaTypeQualifiers[1];
                JavaTypeQualifiers[] javaTypeQualifiersArr16 = new JavaTypeQualifiers[1];
                JavaTypeQualifiers javaTypeQualifiers11 = TypeQualifiers.SECOND;
                javaTypeQualifiersArr16[0] = javaTypeQualifiers11;
                javaTypeQualifiersArr15[0] = javaTypeQualifiers11;
                visitor.annotate(str, javaTypeQualifiersArr16);
                visitor.annotate(str, javaTypeQualifiersArr15);
                visitor.flag(JsonField.BOOLEAN);
                return Unit.INSTANCE;
            case 25:
                visitor.getClass();
                visitor.annotate(str, TypeQualifiers.SECOND);
                return Unit.INSTANCE;
            // Like case 0 in shape, but it calls annotateWith with two SECOND qualifiers instead
            // of annotate.
            case 26:
                visitor.getClass();
                JavaTypeQualifiers javaTypeQualifiers12 = TypeQualifiers.SECOND;
                visitor.annotateWith(str, javaTypeQualifiers12, javaTypeQualifiers12);
                UsageHint usageHint5 = UsageHint.MustUse;
                return Unit.INSTANCE;
            // Two annotate calls, each with its own one-element SECOND array, and nothing else.
            case 27:
                visitor.getClass();
                JavaTypeQualifiers[] javaTypeQualifiersArr17 = new JavaTypeQualifiers[1];
                JavaTypeQualifiers[] javaTypeQualifiersArr18 = new JavaTypeQualifiers[1];
                JavaTypeQualifiers javaTypeQualifiers13 = TypeQualifiers.SECOND;
                javaTypeQualifiersArr18[0] = javaTypeQualifiers13;
                javaTypeQualifiersArr17[0] = javaTypeQualifiers13;
                visitor.annotate(str, javaTypeQualifiersArr18);
                visitor.annotate(str, javaTypeQualifiersArr17);
                return Unit.INSTANCE;
            // One annotate call, then one annotateWith call, each with a separate one-element
            // SECOND array.
            case 28:
                visitor.getClass();
                JavaTypeQualifiers[] javaTypeQualifiersArr19 = new JavaTypeQualifiers[1];
                JavaTypeQualifiers[] javaTypeQualifiersArr20 = new JavaTypeQualifiers[1];
                JavaTypeQualifiers javaTypeQualifiers14 = TypeQualifiers.SECOND;
                javaTypeQualifiersArr20[0] = javaTypeQualifiers14;
                javaTypeQualifiersArr19[0] = javaTypeQualifiers14;
                visitor.annotate(str, javaTypeQualifiersArr20);
                visitor.annotateWith(str, javaTypeQualifiersArr19);
                return Unit.INSTANCE;
            // Runs for any kind outside 0 to 28: two annotate calls and one annotateWith call,
            // each with its own single-SECOND array.
            default:
                visitor.getClass();
                JavaTypeQualifiers[] javaTypeQualifiersArr12 = new JavaTypeQualifiers[1];
                JavaTypeQualifiers[] javaTypeQualifiersArr13 = new JavaTypeQualifiers[1];
                JavaTypeQualifiers[] javaTypeQualifiersArr14 = new JavaTypeQualifiers[1];
                JavaTypeQualifiers javaTypeQualifiers10 = TypeQualifiers.SECOND;
                javaTypeQualifiersArr14[0] = javaTypeQualifiers10;
                javaTypeQualifiersArr13[0] = javaTypeQualifiers10;
                visitor.annotate(str, javaTypeQualifiersArr14);
                javaTypeQualifiersArr12[0] = javaTypeQualifiers10;
                visitor.annotate(str, javaTypeQualifiersArr13);
                visitor.annotateWith(str, javaTypeQualifiersArr12);
                return Unit.INSTANCE;
        }
    }
}
