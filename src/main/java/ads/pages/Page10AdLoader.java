package ads.pages;

import com.jalmelia.getcpnstarbuks.pagecoups.page10;

/**
 * The page argument is not stored. Only the superclass's no-argument constructor runs.
 */
public class Page10AdLoader extends z1.b_2 {

    public Page10AdLoader(page10 page) {
    }
}
