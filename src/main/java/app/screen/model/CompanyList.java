package app.screen.model;

import java.util.ArrayList;

/** The companies the driver may work for. */
public final class CompanyList {
    public ArrayList companies;
}
