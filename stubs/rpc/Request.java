// Stand-in for a library internal (Firebase Messaging) with the called members only.
package rpc;

public class Request {
}

