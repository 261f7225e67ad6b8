// Stand-in for StartApp's ad, as its listeners are handed it.
package com.startapp.android.publish;

public class Ad {
}
