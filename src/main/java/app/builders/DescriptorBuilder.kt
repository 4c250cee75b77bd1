package app.builders

import app.actions.DescriptorAction
import app.descriptors.Descriptor
import app.descriptors.DescriptorKinds

/** Builds a descriptor of the given name and kind. */
object DescriptorBuilder {
    @JvmStatic
    fun build(serialName: String, kind: DescriptorKinds, typeParameters: Array<Descriptor>, action: DescriptorAction): Descriptor {
        require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
        return object : Descriptor {
            override val serialName = serialName
            override val kind = kind
        }
    }
}
