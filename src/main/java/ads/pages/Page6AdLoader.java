package ads.pages;

import com.jalmelia.getcpnstarbuks.pagecoups.page6;

/**
 * The page argument is not stored. Only the superclass's no-argument constructor runs.
 */
public class Page6AdLoader extends z1.b_2 {

    public Page6AdLoader(page6 page) {
    }
}
