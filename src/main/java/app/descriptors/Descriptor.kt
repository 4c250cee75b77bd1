package app.descriptors

/** Describes a serialized type: its serial name and kind. */
interface Descriptor {
    val serialName: String
    val kind: DescriptorKinds
}
