package app.actions

import app.serializers.SingletonSerializer

/** Builder step of a descriptor made for [serializer]; [kind] picks the step. */
class DescriptorAction(@JvmField val serializer: SingletonSerializer, @JvmField val kind: Int)
