// Stand-in for the support library's AppCompatActivity, which no registry reached here serves:
// a plain Activity, since every member the app calls is Activity's.
package android.support.v7.app;

/**
 * Unlike the real class, adds no AppCompat behaviour.
 */
public class AppCompatActivity extends android.app.Activity {
}
