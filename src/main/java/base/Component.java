package base;

/** A part of the app made by a component factory. */
public interface Component {
}
