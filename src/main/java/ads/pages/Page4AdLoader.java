package ads.pages;

import com.jalmelia.getcpnstarbuks.pagecoups.page4;

/**
 * The page argument is not stored. Only the superclass's no-argument constructor runs.
 */
public class Page4AdLoader extends z1.b_2 {

    public Page4AdLoader(page4 page) {
    }
}
