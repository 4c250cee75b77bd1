package wallet;

import proto.MessageParser;

/**
 * Parser of a wallet response body.
 */
public abstract class ResponseParser implements MessageParser.Parser {
}
