// Stand-in for MultiDexApplication (androidx.multidex.MultiDexApplication).
package a.q;

import androidx.multidex.MultiDexApplication;

public class b_2 extends MultiDexApplication {
}
