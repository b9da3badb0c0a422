// Stand-in for Firebase Messaging's RemoteMessage.Notification (not served here): title and body.
package push;

public class PushNotification {
    public final String title;
    public final String body;

    public PushNotification(String title, String body) {
        this.title = title;
        this.body = body;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }
}
