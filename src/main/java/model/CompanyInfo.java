package model;

/** The company the driver works for, as the profile screen names it. */
public final class CompanyInfo {
    public String name;
}
