package app.parsing;

/** A value read out of a text field's input (FieldExtractor kind 14 takes one out of an indexed item). */
public interface ParsedValue {
}
