/*
 * Supplies the default main component, scanner and rule provider through the factory interface, so
 * callers depend only on the interfaces and never name these concrete classes.
 */
package app.factory;

import app.component.DefaultMainComponent;
import app.component.MainComponent;
import app.rule.DefaultRuleProvider;
import app.rule.RuleProvider;
import app.scanner.DefaultScanner;
import app.scanner.Scanner;

public final class DefaultProviderFactory implements ProviderFactory {

    /**
     * Each create method builds a new object per call, so no instance is shared between callers.
     */
    @Override
    public MainComponent createMainComponent() {
        return new DefaultMainComponent();
    }

    @Override
    public Scanner createScanner() {
        return new DefaultScanner();
    }

    @Override
    public RuleProvider createRuleProvider() {
        return new DefaultRuleProvider();
    }
}
