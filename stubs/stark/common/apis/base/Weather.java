// Stand-in for the maker's API beans: a weather report; only the current conditions are used.
package stark.common.apis.base;

public class Weather {

    public Realtime realtime;

    public static class Realtime {
        /** The current weather as text, e.g. "Sunny 25°C". */
        public String info;
    }
}
