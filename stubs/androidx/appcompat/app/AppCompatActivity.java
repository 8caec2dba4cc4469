// Stand-in for AndroidX AppCompat, which no registry here serves: a plain Activity.
package androidx.appcompat.app;

/**
 * Unlike the AndroidX class, it has no getSupportActionBar and no AppCompat delegate.
 */
public class AppCompatActivity extends android.app.Activity {
}
