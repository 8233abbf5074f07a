/*
 * Subclasses AdListener without overriding anything, so all inherited callbacks behave exactly as
 * in AdListener.
 */
package ads.pages;

import adloading.AdListener;

import com.jalmelia.getcpnstarbuks.pagecoups.page1;

public class Page1AdLoader extends AdListener {

    public Page1AdLoader(page1 page) {
    }
}
