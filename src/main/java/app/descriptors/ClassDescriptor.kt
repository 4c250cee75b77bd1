package app.descriptors

/** Descriptor of a class, with the descriptors of its type parameters. */
open class ClassDescriptor(
    override val serialName: String,
    @JvmField val typeParameters: Array<Descriptor>,
) : Descriptor {
    override val kind: DescriptorKinds get() = DescriptorKinds.CLASS
}
