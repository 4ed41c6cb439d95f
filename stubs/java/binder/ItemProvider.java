// Stand-in for BRVAH's item binder type (BaseItemBinder); a type only, nothing here uses binders.
package binder;

public abstract class ItemProvider {
}
