package app.messages;

import messaging.IncomingMessage;

/** The companies the driver may work for (message id 1323, chosen): field 1 a company's name each. The sign-in flow's company step lists them. */
public final class CompaniesMessage extends IncomingMessage {
    public static final int ID = 1323;

    public final app.screen.model.CompanyList companies = new app.screen.model.CompanyList();

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public void writeFields(connection.MessageCodec.Writer out) throws java.io.IOException {
        for (Object company : companies.companies == null ? java.util.Collections.emptyList() : companies.companies) {
            out.writeString(1, (String) company);
        }
    }

    @Override
    public boolean readField(int field, connection.MessageCodec.Reader in) throws java.io.IOException {
        if (field == 1) {
            (companies.companies != null ? companies.companies : (companies.companies = new java.util.ArrayList())).add(in.readString());
            return true;
        }
        return false;
    }
}
