package reporting

/** Where reports are sent. */
interface ReportTarget {
    fun send(report: Report)
}
