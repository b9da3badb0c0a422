// Stand-in for a library internal (Play services Api.Client) with the called members only.
package api;

public interface ApiClient {
    Object getService();
}

