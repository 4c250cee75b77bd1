package strategy

/** Which value a body is read into (a body decoder's recipe). */
interface DecodingStrategy
