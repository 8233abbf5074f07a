package ads.pages;

import com.jalmelia.getcpnstarbuks.pagecoups.page3;

/**
 * The page argument is not stored. Only the superclass's no-argument constructor runs.
 */
public class Page3AdLoader extends z1.b_2 {

    public Page3AdLoader(page3 page) {
    }
}
