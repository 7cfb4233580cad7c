/*
 * Works out the supertypes of a class descriptor that is either a v23 or an l76, with the byte i
 * choosing which branch each override takes. Each constructor stores the descriptor in v, sets i
 * and builds t from the same storage it hands to the superclass. b() returns whatever t.invoke()
 * yields. c() builds the supertype collection: from the descriptor's proto for a v23, or from the
 * Java class's generic superclass and interfaces for an l76, plus an extra supertype picked by
 * annotation or by lookup in p24.b.
 */
package unnamed

import java.lang.reflect.Type

/**
 * Type constructor shared by [v23] and [l76] class descriptors; [i] tells which one owns it.
 */
class u23 : q1 {
    /** 0 when [v] is a [v23], 1 when it is an [l76]. */
    val i: Byte
    val v: p1
    val t: bo6

    /**
     * The l76 path sets i to 1. The storage cast from descriptor.K.e_2 is evaluated twice: once
     * for the superclass and once for t.
     */
    constructor(descriptor: l76) : super((descriptor.K.e_2 as rn5).a as do6, 0) {
        i = 1
        v = descriptor
        val storage = (descriptor.K.e_2 as rn5).a as do6
        t = bo6(storage, k76(descriptor, 2))
    }

    /**
     * The v23 path sets i to 0 and reads its storage from descriptor.M.a_3.
     */
    constructor(descriptor: v23) : super((descriptor.M.a_3 as j23).a) {
        i = 0
        v = descriptor
        val storage = (descriptor.M.a_3 as j23).a
        t = bo6(storage, o23(descriptor, 6))
    }

    @Suppress("UNCHECKED_CAST")
    override fun b(): List<a36?> {
        // The unchecked cast holds only if t.invoke() returns a List, otherwise a
        // ClassCastException is thrown.
        return t.invoke() as List<a36?>
    }

    @Suppress("UNCHECKED_CAST")
    override fun c(): Collection<a36?>? {
        // Only i equal to 0 takes the v23 branch; any other value falls through and casts v as
        // l76.
        if (i.toInt() == 0) {
            val descriptor = v as v23
            val classProto = descriptor.v
            val context = descriptor.M
            // Proto supertypes are mapped through context.h, then the types from n.i(descriptor)
            // are appended after them.
            val supertypes = (pze.d0(classProto, context.d as es6) as Iterable<*>).map {
                (context.h as y44).r(it as x69)
            } + ((context.a_3 as j23).n.i(descriptor) as Iterable<a36>)
            // Supertypes whose classifier is a vt7 are collected, and their names are passed to
            // h.g. This branch still returns the full list, unlike the l76 branch, which returns
            // null.
            val notFoundClasses = supertypes.mapNotNull { it.j().t() as? vt7 }
            if (notFoundClasses.isNotEmpty()) {
                (context.a_3 as j23).h.g(descriptor, notFoundClasses.map {
                    g23.f(it)?.a()?.a?.a ?: it.getName().e()
                })
            }
            return supertypes.toList()
        }

        val descriptor = v as l76
        val context = descriptor.K
        val javaClass = descriptor.I.a
        // Object itself gets no Java supertypes. An interface has a null genericSuperclass, so
        // Object stands in. For example, an interface with two superinterfaces yields three
        // entries.
        val javaSupertypes: Collection<yk9> = if (javaClass == Any::class.java) {
            emptyList()
        } else {
            listOf<Type>(javaClass.genericSuperclass ?: Any::class.java, *javaClass.genericInterfaces).map { yk9(it) }
        }
        val result = ArrayList<a36>(javaSupertypes.size)
        val unresolved = ArrayList<yk9>(0)

        // Fully qualified name declared by the annotation, accepted only when it is a valid Java name
        var declaredFqName: ek4? = null
        val annotation = descriptor.V.q(ss5.p)
        if (annotation != null) {
            // Only an annotation with exactly one value, an mrb holding a String, is considered.
            val value = (annotation.o().values.singleOrNull() as? mrb)?.a as String?
            if (value != null) {
                // The state machine accepts dot-separated Java identifiers. "a.b" passes; "a..b"
                // and "1a" fail on a non-start character; "a." fails below because it ends in
                // AFTER_DOT.
                var state = dlb.BEGINNING
                var valid = true
                for (ch in value) {
                    when (state) {
                        dlb.BEGINNING, dlb.AFTER_DOT -> {
                            if (!Character.isJavaIdentifierStart(ch)) {
                                valid = false
                                break
                            }
                            state = dlb.MIDDLE
                        }
                        dlb.MIDDLE -> {
                            if (ch == '.') {
                                state = dlb.AFTER_DOT
                            } else if (!Character.isJavaIdentifierPart(ch)) {
                                valid = false
                                break
                            }
                        }
                    }
                }
                if (valid && state != dlb.AFTER_DOT) {
                    declaredFqName = ek4(value)
                }
            }
        }
        // The annotation name is kept only if a.c() is false and a.h(dkb.k) is true.
        val purelyImplementedFqName =
            if (declaredFqName != null && !declaredFqName.a.c() && declaredFqName.a.h(dkb.k)) declaredFqName else null

        var purelyImplementedSupertype: a36? = null
        // An accepted annotation name takes precedence over the p24.b entry for g23.g(descriptor).
        val supertypeFqName = purelyImplementedFqName ?: p24.b[g23.g(descriptor)] as ek4?
        if (supertypeFqName != null) {
            val supertypeName = supertypeFqName.a
            val module = (context.e_2 as rn5).h as qb7
            supertypeName.c()
            val classifier = module.J1(supertypeFqName.b()).H.e(supertypeName.g(), yr7.FROM_JAVA_LOADER)
            // A classifier that is not an nb7 leaves purelyImplementedSupertype null.
            val classDescriptor = classifier as? nb7
            if (classDescriptor != null) {
                val supertypeParameterCount = classDescriptor.F().b().size
                val typeParameters = descriptor.Q.b()
                // Equal counts map each type parameter to an invariant argument. If this class has
                // one parameter T, the supertype has two, and the name came from p24.b, the result
                // is <T, T>. Any other mismatch gives null.
                purelyImplementedSupertype = if (typeParameters.size == supertypeParameterCount) {
                    rl9.T(hqc.i, classDescriptor, typeParameters.map { hkb((it as irc).z1(), a5d.INVARIANT) })
                } else if (typeParameters.size != 1 || supertypeParameterCount <= 1 || purelyImplementedFqName != null) {
                    null
                } else {
                    val argument = hkb((typeParameters.single() as irc).z1(), a5d.INVARIANT)
                    rl9.T(hqc.i, classDescriptor, (1..supertypeParameterCount).map { argument })
                }
            }
        }

        for (javaSupertype in javaSupertypes) {
            var supertype = (context.v as cp3).q(javaSupertype, vr7.A(asc.SUPERTYPE, false, null, 7))
            val enhancement = n4b(null, false, context, ky.TYPE_USE, true).p(supertype, emptyList<Any>(), null, false)
            val enhanced = b61.l(supertype.n(), enhancement, 0, true).i as a36?
            if (enhanced != null) {
                supertype = enhanced
            }
            // Unresolved types are recorded before the skip check below, so even a skipped vt7
            // supertype makes c() return null.
            if (supertype.j().t() is vt7) {
                unresolved.add(javaSupertype)
            }
            // A type matching the extra supertype is skipped so that type is added once, at the
            // end. When there is no extra supertype, only h16.y can skip.
            if (supertype.j() == purelyImplementedSupertype?.j() || h16.y(supertype)) {
                continue
            }
            result.add(supertype)
        }

        val outerClass = descriptor.J
        val outerSupertype = if (outerClass != null) {
            xrc(xo.x(outerClass, descriptor)).h(outerClass.z1(), a5d.INVARIANT)
        } else {
            null
        }
        if (outerSupertype != null) {
            result.add(outerSupertype)
        }
        if (purelyImplementedSupertype != null) {
            result.add(purelyImplementedSupertype)
        }
        // Any unresolved Java supertype makes ad7.l receive their names, and the whole computed
        // result is discarded.
        if (unresolved.isNotEmpty()) {
            ad7.l(descriptor.getName(), ", unresolved classes ", unresolved.map { it.a.toString() }, "Incomplete hierarchy for class ")
            return null
        }
        // An empty result falls back to the single type from the module's t.e().
        return if (result.isNotEmpty()) result.toList() else listOf(((context.e_2 as rn5).h as qb7).t.e())
    }

    override fun e(): b15 {
        return b15.f0
    }

    override fun k_2(): nb7 {
        // v is itself the descriptor. The cast matches i because each constructor sets both
        // together.
        return if (i.toInt() == 0) v as v23 else v as l76
    }

    override fun t(): el1 {
        return if (i.toInt() == 0) v as v23 else v as l76
    }

    override fun toString(): String {
        return if (i.toInt() == 0) (v as v23).getName().d else (v as l76).getName().e()
    }

    override fun z(): Boolean {
        return true
    }
}
