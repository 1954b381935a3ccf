package app.rule;

/** The rule source that the default provider factory builds. */
public final class DefaultRuleProvider implements RuleProvider {
}
