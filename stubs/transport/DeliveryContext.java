// Stand-in for a library internal (Google datatransport) with the called members only.
package transport;

public class DeliveryContext {
}

