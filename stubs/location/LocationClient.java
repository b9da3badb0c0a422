// Stand-in for a library internal (Play services location client) with the called members only.
package location;

public interface LocationClient extends client.LocationApi, api.ApiClient {
}

