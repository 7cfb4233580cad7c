/*
 * Builds a JVM-style getter signature for a deserialized property once, in the initializer, and
 * returns the cached string from asString. When the proto has a getter, the signature is the
 * getter's name followed by its descriptor, both read from the name table. Otherwise it takes the
 * field signature and forms a getter name from the field name. It then adds a visibility-based
 * suffix, then "()" and the field descriptor.
 */
package unnamed

 class PropertySignature(val descriptor: Descriptor, val typeMapper: ScreenMessage, val proto: ReportEnvelopeInfo, val nameResolver: Identifier, val typeTable: MultiTypeHolder) : CacheHolder2() {
    val signature: String

    override fun asString(): String {
        return signature
    }

    init {
        val string: String
        if (proto.hasGetter()) {
            val nameIndex = proto.getter.name
            string = nameResolver.getString(nameIndex) + nameResolver.getString(proto.getter.desc)
        } else {
            val einfo = DataReader.getFieldSignature(typeMapper, nameResolver, typeTable, true)
            // With no field signature, parsing fails with an error that includes the descriptor,
            // so the code below can rely on name and desc.
            if (einfo == null) ConverterDispatcher.throwParseErrorWithMessage(descriptor, "No field signature for property: ")
            val name = einfo.name
            val desc = einfo.desc
            val builder = StringBuilder(JvmNames.getterName(name))
            val container = descriptor.getContainingDeclaration()
            val jvmName: String = if (descriptor.getVisibility() == Visibilities.INTERNAL && container is DeserializedClass) {
                // Internal members of deserialized classes get "$" plus the module name. When the
                // module-name extension is absent, this gives "$main"; otherwise invalid
                // characters in the name are replaced by "_".
                val number = ClockSource.getExtension(container.classProto, FieldKeys.classModuleName) as Int?
                val moduleName = number?.let { nameResolver.getString(it.toInt()) } ?: "main"
                "$" + NameSanitizer.invalidChars.replace(moduleName, "_")
            } else if (descriptor.getVisibility() == Visibilities.PRIVATE && container is PackageFragment) {
                val source = descriptor.source
                if (source is ScopeInfo) {
                    val partSource = source
                    // Keeps only the last path segment of the internal name, or the whole name if
                    // it has no slash; "a/b/FooKt" gives "$FooKt".
                    if (partSource.facadeClassName != null) """${"$"}${SimpleName.identifier(partSource.className.internalName!!.substringAfterLast('/', partSource.className.internalName!!)).asString()}"""
                    else ""
                } else ""
            } else ""
            string = BitUtil.appendAndBuild(builder, jvmName, "()", desc)
        }
        signature = string
    }
}
