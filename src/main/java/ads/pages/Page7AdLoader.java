package ads.pages;

import com.jalmelia.getcpnstarbuks.pagecoups.page7;

/**
 * The page argument is not stored. Only the superclass's no-argument constructor runs.
 */
public class Page7AdLoader extends z1.b_2 {

    public Page7AdLoader(page7 page) {
    }
}
