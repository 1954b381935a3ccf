/*
 * Declares how callers obtain the main component, scanner and rule provider without naming
 * concrete classes.
 */
package app.factory;

import app.component.MainComponent;
import app.rule.RuleProvider;
import app.scanner.Scanner;

/**
 * 组件工厂，用于创建各组件的实例。
 */
public interface ProviderFactory {

    MainComponent createMainComponent();

    Scanner createScanner();

    RuleProvider createRuleProvider();

}
