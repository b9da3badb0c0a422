// Stand-in for a library internal (Firebase Remote Config) with the called members only.
package settings;

public class FetchResult {
}

