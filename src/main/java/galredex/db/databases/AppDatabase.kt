/*
 * Declares the main Room database: customers with their phone numbers, email and postal addresses,
 * dossiers, documents and their parts, email boxes, folders and messages, tasks, registrations,
 * users, and a family of financial products with their parts and customer association tables.
 * Room's annotation processor generates the implementation of the abstract class, and callers
 * obtain an instance through Room's builder. Callers then reach every table through the abstract
 * DAO accessors. The entities list fixes which tables exist, and the converter list applies to
 * every entity and query here.
 */
package galredex.db.databases

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import galredex.db.associations.CapitalAndBankingPrivateCustomerAssociation
import galredex.db.associations.ConsumptiveCreditCustomerAssociation
import galredex.db.associations.ContractCustomerAssociation
import galredex.db.associations.CustomerAddressAssociation
import galredex.db.associations.FuneralInsuranceCustomerAssociation
import galredex.db.associations.IncomeInsuranceCustomerAssociation
import galredex.db.associations.IndemnityInsuranceCustomerAssociation
import galredex.db.associations.LifeInsurancePrivateCustomerAssociation
import galredex.db.associations.MortgagePrivateCustomerAssociation
import galredex.db.associations.RetirementPrivateCustomerAssociation
import galredex.db.associations.ServiceCustomerAssociation
import galredex.db.associations.TaskInviteeAssociation
import galredex.db.converters.AssessmentStatusConverter
import galredex.db.converters.CurrencyConverter
import galredex.db.converters.CustomerTypeConverter
import galredex.db.converters.DateTimeConverter
import galredex.db.converters.EmailAddressTypeConverter
import galredex.db.converters.EmailBoxFolderTypeConverter
import galredex.db.converters.EmailDirectionConverter
import galredex.db.converters.GenderConverter
import galredex.db.converters.LocalDateConverter
import galredex.db.converters.PriorityConverter
import galredex.db.converters.SupplierConverter
import galredex.db.converters.TaskTypeConverter

import galredex.db.dao.CustomerAddressAssociationDao
import galredex.db.dao.DocumentDao
import galredex.db.dao.DocumentTypeDao
import galredex.db.dao.EmailBoxDao
import galredex.db.dao.EmailBoxFolderDao
import galredex.db.dao.FolderDao
import galredex.db.dao.RegistrationDao
import galredex.db.dao.UserDao
import galredex.db.dao.customer.BusinessCustomerDao
import galredex.db.dao.customer.PrivateCustomerDao
import galredex.db.dao.documentpart.DocumentPartDao
import galredex.db.dao.dossier.AddressDao
import galredex.db.dao.dossier.CustomerDossierDao
import galredex.db.dao.dossier.EmailAddressDao
import galredex.db.dao.dossier.PhoneNumberDao
import galredex.db.dao.email.DossierEmailDao
import galredex.db.dao.email.EmailDao
import galredex.db.dao.product.CapitalAndBankingDao
import galredex.db.dao.product.CapitalAndBankingPartDao
import galredex.db.dao.product.CapitalAndBankingPrivateCustomerAssociationDao
import galredex.db.dao.product.ConsumptiveCreditCustomerAssociationDao
import galredex.db.dao.product.ConsumptiveCreditDao
import galredex.db.dao.product.ConsumptiveCreditPartDao
import galredex.db.dao.product.ContractCustomerAssociationDao
import galredex.db.dao.product.ContractDao
import galredex.db.dao.product.ContractPartDao
import galredex.db.dao.product.CoverageDao
import galredex.db.dao.product.FuneralInsuranceCustomerAssociationDao
import galredex.db.dao.product.FuneralInsuranceDao
import galredex.db.dao.product.FuneralInsurancePartDao
import galredex.db.dao.product.IncomeInsuranceCustomerAssociationDao
import galredex.db.dao.product.IncomeInsuranceDao
import galredex.db.dao.product.IncomeInsurancePartDao
import galredex.db.dao.product.IndemnityInsuranceCustomerAssociationDao
import galredex.db.dao.product.IndemnityInsuranceDao
import galredex.db.dao.product.IndemnityInsurancePartDao
import galredex.db.dao.product.LifeInsuranceDao
import galredex.db.dao.product.LifeInsurancePartCapitalDao
import galredex.db.dao.product.LifeInsurancePartDao
import galredex.db.dao.product.LifeInsurancePartPremiumDao
import galredex.db.dao.product.LifeInsurancePrivateCustomerAssociationDao
import galredex.db.dao.product.MortgageDao
import galredex.db.dao.product.MortgagePartDao
import galredex.db.dao.product.MortgagePrivateCustomerAssociationDao
import galredex.db.dao.product.ProductDao
import galredex.db.dao.product.ProductTypeDao
import galredex.db.dao.product.RetirementDao
import galredex.db.dao.product.RetirementPartDao
import galredex.db.dao.product.RetirementPrivateCustomerAssociationDao
import galredex.db.dao.product.ServiceCustomerAssociationDao
import galredex.db.dao.product.ServiceDao
import galredex.db.dao.product.ServicePartDao
import galredex.db.dao.task.TaskDao
import galredex.db.dao.task.TaskInviteeAssociationDao
import galredex.models.Address
import galredex.models.PhoneNumber
import galredex.models.User
import galredex.models.customer.BusinessCustomer
import galredex.models.customer.PrivateCustomer
import galredex.models.document.Document
import galredex.models.document.DocumentType
import galredex.models.document.Folder
import galredex.models.documentpart.DocumentPart
import galredex.models.dossier.CustomerDossier
import galredex.models.email.DossierEmail
import galredex.models.email.Email
import galredex.models.email.EmailAddress
import galredex.models.email.EmailAlias
import galredex.models.email.EmailBox
import galredex.models.email.EmailBoxFolder
import galredex.models.product.CapitalAndBanking
import galredex.models.product.CapitalAndBankingPart
import galredex.models.product.ConsumptiveCredit
import galredex.models.product.ConsumptiveCreditPart
import galredex.models.product.Contract
import galredex.models.product.ContractPart
import galredex.models.product.Coverage
import galredex.models.product.FuneralInsurance
import galredex.models.product.FuneralInsurancePart
import galredex.models.product.IncomeInsurance
import galredex.models.product.IncomeInsurancePart
import galredex.models.product.IndemnityInsurance
import galredex.models.product.IndemnityInsurancePart
import galredex.models.product.LifeInsurance
import galredex.models.product.LifeInsurancePart
import galredex.models.product.LifeInsurancePartCapital
import galredex.models.product.LifeInsurancePartPremium
import galredex.models.product.Mortgage
import galredex.models.product.MortgagePart
import galredex.models.product.Offer
import galredex.models.product.Product
import galredex.models.product.ProductType
import galredex.models.product.Retirement
import galredex.models.product.RetirementPart
import galredex.models.product.Service
import galredex.models.product.ServicePart
import galredex.models.registration.Registration
import galredex.models.task.RemoteTask

@Database(
    entities = [
        CapitalAndBankingPrivateCustomerAssociation::class,
        ConsumptiveCreditCustomerAssociation::class, ContractCustomerAssociation::class,
        CustomerAddressAssociation::class, FuneralInsuranceCustomerAssociation::class,
        IncomeInsuranceCustomerAssociation::class, IndemnityInsuranceCustomerAssociation::class,
        LifeInsurancePrivateCustomerAssociation::class, MortgagePrivateCustomerAssociation::class,
        RetirementPrivateCustomerAssociation::class, ServiceCustomerAssociation::class,
        TaskInviteeAssociation::class, Address::class, PhoneNumber::class, User::class,
        BusinessCustomer::class, PrivateCustomer::class, Document::class, DocumentType::class,
        Folder::class, DocumentPart::class, CustomerDossier::class, DossierEmail::class,
        Email::class, EmailAddress::class, EmailAlias::class, EmailBox::class,
        EmailBoxFolder::class, CapitalAndBanking::class, CapitalAndBankingPart::class,
        ConsumptiveCredit::class, ConsumptiveCreditPart::class, Contract::class,
        ContractPart::class, Coverage::class, FuneralInsurance::class, FuneralInsurancePart::class,
        IncomeInsurance::class, IncomeInsurancePart::class, IndemnityInsurance::class,
        IndemnityInsurancePart::class, LifeInsurance::class, LifeInsurancePart::class,
        LifeInsurancePartCapital::class, LifeInsurancePartPremium::class, Mortgage::class,
        MortgagePart::class, Offer::class, Product::class, ProductType::class, Retirement::class,
        RetirementPart::class, Service::class, ServicePart::class, Registration::class,
        RemoteTask::class
    ],
    version = 1,
    exportSchema = false,
)
/**
 * Converters declared at database level apply to every entity, DAO and query in this database.
 * Each converter turns one non-primitive field type, such as a date, an enum-like type or a
 * currency, into a storable column value and back. A field type that no converter handles makes
 * the Room build fail. UnauthenticatedDatabase declares the same list.
 */
@TypeConverters(
    AssessmentStatusConverter::class, CurrencyConverter::class, CustomerTypeConverter::class,
    DateTimeConverter::class, EmailAddressTypeConverter::class, EmailBoxFolderTypeConverter::class,
    EmailDirectionConverter::class, GenderConverter::class, LocalDateConverter::class,
    PriorityConverter::class, SupplierConverter::class, TaskTypeConverter::class
)
/**
 * Every abstract accessor is implemented by Room's generated subclass and returns a DAO bound to
 * this database instance. As a result, queries from different DAOs share one connection pool and
 * can join one transaction.
 */
abstract class AppDatabase: RoomDatabase() {
    // Business and private customers have separate DAOs because they are separate entity tables.
    // CustomerMixin's subclasses are the result types that pair each kind with its contact data.
    abstract fun businessCustomerDao(): BusinessCustomerDao
    abstract fun capitalAndBankingDao(): CapitalAndBankingDao
    abstract fun capitalAndBankingPartDao(): CapitalAndBankingPartDao
    // Each product kind comes as a trio of accessors: the product, its parts, and the table that
    // links the product to customers. The capital and banking, life insurance, mortgage and
    // retirement associations link only to private customers.
    abstract fun capitalAndBankingPrivateCustomerAssociationDao(): CapitalAndBankingPrivateCustomerAssociationDao
    abstract fun consumptiveCreditDao(): ConsumptiveCreditDao
    abstract fun consumptiveCreditCustomerAssociationDao(): ConsumptiveCreditCustomerAssociationDao
    abstract fun consumptiveCreditPartDao(): ConsumptiveCreditPartDao
    abstract fun contractDao(): ContractDao
    abstract fun contractCustomerAssociationDao(): ContractCustomerAssociationDao
    abstract fun contractPartDao(): ContractPartDao
    abstract fun coverageDao(): CoverageDao
    // A dossier's DAO lives in the dossier package together with address, email address and phone
    // number DAOs.
    abstract fun customerDossierDao(): CustomerDossierDao
    abstract fun documentDao(): DocumentDao
    abstract fun documentPartDao(): DocumentPartDao
    abstract fun documentTypeDao(): DocumentTypeDao
    // Dossier emails and plain emails are distinct entities, so each has its own DAO.
    abstract fun dossierEmailDao(): DossierEmailDao
    abstract fun emailAddressDao(): EmailAddressDao
    // EmailBoxMixin, which loads a box together with its folders, is one result shape for this
    // data.
    abstract fun emailBoxDao(): EmailBoxDao
    abstract fun emailBoxFolderDao(): EmailBoxFolderDao
    abstract fun emailDao(): EmailDao
    abstract fun folderDao(): FolderDao
    abstract fun funeralInsuranceDao(): FuneralInsuranceDao
    abstract fun funeralInsuranceCustomerAssociationDao(): FuneralInsuranceCustomerAssociationDao
    abstract fun funeralInsurancePartDao(): FuneralInsurancePartDao
    abstract fun incomeInsuranceDao(): IncomeInsuranceDao
    abstract fun incomeInsuranceCustomerAssociationDao(): IncomeInsuranceCustomerAssociationDao
    abstract fun incomeInsurancePartDao(): IncomeInsurancePartDao
    abstract fun indemnityInsuranceDao(): IndemnityInsuranceDao
    abstract fun indemnityInsuranceCustomerAssociationDao(): IndemnityInsuranceCustomerAssociationDao
    abstract fun indemnityInsurancePartDao(): IndemnityInsurancePartDao
    abstract fun lifeInsuranceDao(): LifeInsuranceDao
    abstract fun lifeInsurancePartDao(): LifeInsurancePartDao
    // Life insurance alone splits its parts further into capital and premium rows, each with its
    // own DAO.
    abstract fun lifeInsurancePartCapitalDao(): LifeInsurancePartCapitalDao
    abstract fun lifeInsurancePartPremiumDao(): LifeInsurancePartPremiumDao
    abstract fun lifeInsurancePrivateCustomerAssociationDao(): LifeInsurancePrivateCustomerAssociationDao
    abstract fun mortgageDao(): MortgageDao
    abstract fun mortgagePartDao(): MortgagePartDao
    abstract fun mortgagePrivateCustomerAssociationDao(): MortgagePrivateCustomerAssociationDao
    abstract fun addressDao(): AddressDao
    // This DAO writes the junction rows that CustomerMixin.addresses reads through. An address
    // linked to no customer is never loaded by that relation.
    abstract fun customerAddressAssociationDao(): CustomerAddressAssociationDao
    abstract fun phoneNumberDao(): PhoneNumberDao
    // Product and product type sit beside the per-kind product tables. DocumentPartMixin resolves
    // a document part's product_id against the Product table.
    abstract fun productDao(): ProductDao
    abstract fun productTypeDao(): ProductTypeDao
    abstract fun privateCustomerDao(): PrivateCustomerDao
    abstract fun registrationDao(): RegistrationDao
    abstract fun retirementDao(): RetirementDao
    abstract fun retirementPartDao(): RetirementPartDao
    abstract fun retirementPrivateCustomerAssociationDao(): RetirementPrivateCustomerAssociationDao
    abstract fun serviceDao(): ServiceDao
    abstract fun serviceCustomerAssociationDao(): ServiceCustomerAssociationDao
    abstract fun servicePartDao(): ServicePartDao
    // Tasks are stored as RemoteTask rows, and their invitees go through a separate association
    // table with its own DAO.
    abstract fun taskDao(): TaskDao
    abstract fun taskInviteeAssociationDao(): TaskInviteeAssociationDao
    abstract fun userDao(): UserDao
}
