package ads.pages;

import com.jalmelia.getcpnstarbuks.pagecoups.page2;

/**
 * The page argument is not stored. Only the superclass's no-argument constructor runs.
 */
public class Page2AdLoader extends z1.b_2 {

    public Page2AdLoader(page2 page) {
    }
}
