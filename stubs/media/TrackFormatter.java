// Stand-in for a library internal (Play services location RemoteCall) with the called members only.
package media;

public interface TrackFormatter {
    void sendRequest(Object client, Object completion);
}

