package bradeza.yiyuanshouyou.yyshouyoufl;

/**
 * This class purpose is to force Android Studio to generate DataBinding model classes.
 */
public class DataBindingTriggerClass {}
