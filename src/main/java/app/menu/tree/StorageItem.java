package app.menu.tree;

public abstract class StorageItem {}
