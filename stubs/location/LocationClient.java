// Stand-in for Play-services' location client (library internal).
package location;

import client.LocationApi;

public interface LocationClient extends LocationApi {
}
