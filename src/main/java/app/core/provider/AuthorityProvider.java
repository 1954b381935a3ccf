/*
 * Supplies the three content-provider authority strings used to build URIs.
 */
package app.core.provider;

public interface AuthorityProvider {

    String getResidualAuthority();

    String getFileAuthority();

    String getCacheRuleAuthority();

}
