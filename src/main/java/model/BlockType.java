package model;

/** How long a driver is blocked. */
public enum BlockType {
    TEMPORARY,
    PERMANENT
}
