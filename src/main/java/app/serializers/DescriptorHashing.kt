package app.serializers

import app.descriptors.Descriptor

/** Hash of a descriptor: its serial name together with its type parameters. */
object DescriptorHashing {
    @JvmStatic
    fun hashCodeOf(descriptor: Descriptor, typeParameters: Array<Descriptor>): Int =
        31 * descriptor.serialName.hashCode() + typeParameters.contentHashCode()
}
