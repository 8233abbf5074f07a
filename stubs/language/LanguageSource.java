// Stand-in for the push SDK's language source.
package language;

public interface LanguageSource {
    String getLanguage();
}
