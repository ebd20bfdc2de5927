/*
 * Proxy chosen on a client; it adds no members to CommonProxy.
 */
package jsit.campfire.proxy;

public class ClientProxy extends CommonProxy {
}
