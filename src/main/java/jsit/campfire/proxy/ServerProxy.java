/*
 * Proxy chosen on a dedicated server; it adds no members to CommonProxy.
 */
package jsit.campfire.proxy;

public class ServerProxy extends CommonProxy {
}
