/* The host's activity: the host puts its view in it. */
package host;

public final class HostActivity extends android.app.Activity {
}
