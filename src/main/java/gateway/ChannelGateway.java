package gateway;

/** Where channel profile changes are sent. */
public interface ChannelGateway {
}
