/*
 * Builds the command strings that callers such as UserApi pass to Request.post, with one private
 * backing value and one public getter per command, grouped by service. Each string is computed
 * once, when the companion is initialized, from the interface's runtime class name. Renaming or
 * moving a service interface therefore updates its strings with no edits here, while the method
 * names are plain text.
 */
package dorlatec.tech.athena.service

/**
 * Each command is a service interface's fully qualified name, "#", then a method name. For
 * example, report is "dorlatec.tech.athena.service.AthenaService#report". The compiler never checks
 * that the named method exists.
 */
class Commands {
    companion object {
        private val Athena = AthenaService::class.java.name
        private val Report = "$Athena#report"
        private val BatchReport = "$Athena#batchReport"
        private val Init = "$Athena#init"

        val report: String
            get() = Report

        val batchReport: String
            get() = BatchReport

        val init: String
            get() = Init

        /**
         * UserApi passes login, signin and auth to Request.post, but these strings name
         * UserService methods, not UserApi's.
         */
        private val UserSvr = UserService::class.java.name
        private val Login = "$UserSvr#login"
        private val Signin = "$UserSvr#signin"
        private val Auth = "$UserSvr#auth"

        val login: String
            get() = Login

        val signin: String
            get() = Signin

        val auth: String
            get() = Auth

        /**
         * The admin strings reuse the AdminService method names, though the public names
         * createApp, deleteApp and getApps are short for createApplication, deleteApplication and
         * getApplications.
         */
        private val AdminSvr = AdminService::class.java.name
        private val CreateApp = "$AdminSvr#createApplication"
        private val DeleteApp = "$AdminSvr#deleteApplication"
        private val GetApps = "$AdminSvr#getApplications"
        private val CreateCohort = "$AdminSvr#createCohort"
        private val GetCohorts = "$AdminSvr#getCohorts"
        private val CreateEvent = "$AdminSvr#createEvent"
        private val DeleteEvent = "$AdminSvr#deleteEvent"
        private val GetEvents = "$AdminSvr#getEvents"
        /**
         * CreateRetain and GetRetains hold the same strings as CreateCohort and GetCohorts, so
         * createRetain and createCohort are interchangeable, and so are getRetains and getCohorts.
         */
        private val CreateRetain = "$AdminSvr#createCohort"
        private val GetRetains = "$AdminSvr#getCohorts"
        private val NewFunnel = "$AdminSvr#newFunnel"
        private val GetFunnels = "$AdminSvr#getFunnels"
        private val NewBusiness = "$AdminSvr#newBusiness"
        private val GetBusiness = "$AdminSvr#getBusiness"

        val createApp: String
            get() = CreateApp

        val deleteApp: String
            get() = DeleteApp

        val getApps: String
            get() = GetApps

        val createCohort: String
            get() = CreateCohort

        val getCohorts: String
            get() = GetCohorts

        val createEvent: String
            get() = CreateEvent

        val deleteEvent: String
            get() = DeleteEvent

        val getEvents: String
            get() = GetEvents

        val createRetain: String
            get() = CreateRetain

        val getRetains: String
            get() = GetRetains

        val newFunnel: String
            get() = NewFunnel

        val getFunnels: String
            get() = GetFunnels

        val newBusiness: String
            get() = NewBusiness

        val getBusiness: String
            get() = GetBusiness

        /**
         * Several public names differ from the method they point at: queryRetain points at
         * queryCohort, queryActive at getActive, getBasicMetrics at getMetrics, getOrderData at
         * getProductData, and getSubAndProductSummary at getOrderSummary.
         */
        private val PresentationSvr = PresentationService::class.java.name
        private val Count = "$PresentationSvr#count"
        private val QueryRetain = "$PresentationSvr#queryCohort"
        private val QueryActive = "$PresentationSvr#getActive"
        private val GetBasicMetrics = "$PresentationSvr#getMetrics"
        private val GetOrderData = "$PresentationSvr#getProductData"
        private val GetSubDataByGroup = "$PresentationSvr#getSubDataByGroup"
        private val GetSubAndProductSummary = "$PresentationSvr#getOrderSummary"
        private val GetFunnelData = "$PresentationSvr#getFunnelData"

        val count: String
            get() = Count

        val queryRetain: String
            get() = QueryRetain

        val queryActive: String
            get() = QueryActive

        val getBasicMetrics: String
            get() = GetBasicMetrics

        val getOrderData: String
            get() = GetOrderData

        val getSubDataByGroup: String
            get() = GetSubDataByGroup

        val getSubAndProductSummary: String
            get() = GetSubAndProductSummary

        val getFunnelData: String
            get() = GetFunnelData
    }
}
