package ads.pages;

import com.jalmelia.getcpnstarbuks.pagecoups.page5;

/**
 * The page argument is not stored. Only the superclass's no-argument constructor runs.
 */
public class Page5AdLoader extends z1.b_2 {

    public Page5AdLoader(page5 page) {
    }
}
