package app.rule;

/** The source of the cleaning rules, as the provider factory hands it out. */
public interface RuleProvider {
}
