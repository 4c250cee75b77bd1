package app.descriptors

/** Kinds of serialized types; an object is a singleton with no elements. */
enum class DescriptorKinds { CLASS, OBJECT }
