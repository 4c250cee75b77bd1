package app.report.presenter;

/** The wallet report: it shows balance entries and transactions as report rows. */
public class ReportPresenter {
}
