/*
 * Subclasses AdListener without overriding anything, so all inherited callbacks behave exactly as
 * in AdListener.
 */
package ads.pages;

import adloading.AdListener;

import com.jalmelia.getcpnstarbuks.pagecoups.page7;

public class Page7AdLoader extends AdListener {

    public Page7AdLoader(page7 page) {
    }
}
