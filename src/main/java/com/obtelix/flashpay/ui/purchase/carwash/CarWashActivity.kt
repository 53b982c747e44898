/*
 * Hosts the car wash purchase flow for one station. Callers build the launch intent with args or
 * mockArgs, which put a CarWashModel and optionally a CarWashStationPriceModel into the extras.
 * onCreate applies the theme, injects apiService, inflates the layout and passes the station model
 * to CarWashViewModel. On first creation it may also replace the navigation graph so that the
 * start screen matches the price model's type. The extras are read back through getters on each
 * access: a missing station model throws, while a missing price model leaves the host's navigation
 * graph as it is.
 */
package com.obtelix.flashpay.ui.purchase.carwash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import com.obtelix.flashpay.R
import com.obtelix.flashpay.app.MyApp
import com.obtelix.flashpay.data.dto.carwash.CarWashDto
import com.obtelix.flashpay.data.dto.carwash.toModel
import com.obtelix.flashpay.data.service.ApiService
import com.obtelix.flashpay.databinding.ActivityCarWashBinding
import com.obtelix.flashpay.domain.ThemeInteractor
import com.obtelix.flashpay.domain.carwash.carWashInteractor
import com.obtelix.flashpay.domain.carwash.model.CarWashModel
import com.obtelix.flashpay.domain.carwash.model.CarWashStationPriceModel
import com.obtelix.flashpay.domain.profile.profileInteractor
import com.obtelix.flashpay.domain.station.stationInteractor
import com.obtelix.flashpay.tools.BaseViewModelFactory
import com.obtelix.flashpay.ui.common.CommonActivity
import com.google.gson.Gson
import javax.inject.Inject

class CarWashActivity : CommonActivity() {

    companion object {
        /**
         * The getters at the bottom read the extras back with these same keys, so a key changed
         * here must match there.
         */
        private const val OPEN_PARAMS_MODEL = ".key_open_params_model"
        private const val OPEN_PARAMS_CAR_WASH_PRICE_MODEL = ".key_open_params_car_wash_price_model"

        /**
         * This intent carries no price model, so initializeNavController leaves the navigation
         * host's graph as it is.
         */
        fun args(context: Context, model: CarWashModel): Intent =
                Intent(context, CarWashActivity::class.java).putExtra(OPEN_PARAMS_MODEL, model)

        /**
         * The type of priceModel picks the start screen: "0" manual wash, "1" auto wash, "2"
         * hoover.
         */
        fun args(context: Context, model: CarWashModel, priceModel: CarWashStationPriceModel): Intent =
            Intent(context, CarWashActivity::class.java).apply {
                putExtra(OPEN_PARAMS_MODEL, model)
                putExtra(OPEN_PARAMS_CAR_WASH_PRICE_MODEL, priceModel)
            }

        /**
         * Gson maps this JSON onto CarWashDto by field name. It holds six station_prices entries:
         * two of type "0", two of type "2", and two of type "1" that each list three programs.
         */
        private const val mock = "{\n" +
                "  \"id\": 528,\n" +
                "  \"children\": [],\n" +
                "  \"location\": [\n" +
                "    51.68358140190233,\n" +
                "    38.47851602733135\n" +
                "  ],\n" +
                "  \"imageLink_2x\": \"/media/service/2020/12/29/camp1.png\",\n" +
                "  \"imageLink_3x\": null,\n" +
                "  \"title\": \"Sample Wash\",\n" +
                "  \"icon\": \"/media/uploads/markers/markers/132%D1%85132.png\",\n" +
                "  \"fuels\": [],\n" +
                "  \"columns\": [],\n" +
                "  \"type_station\": \"car_wash\",\n" +
                "  \"rid\": null,\n" +
                "  \"address\": \"Примерная улица, 1, г. Примерск, Примерная область\",\n" +
                "  \"phone\": \"5550000000\",\n" +
                "  \"columns_number\": 4,\n" +
                "  \"of_type\": 0,\n" +
                "  \"type_afs\": 0,\n" +
                "  \"time_open\": 0,\n" +
                "  \"time_close\": 0,\n" +
                "  \"parent\": null,\n" +
                "  \"company\": 3,\n" +
                "  \"entitys\": [],\n" +
                "  \"station_prices\": [\n" +
                "    {\n" +
                "      \"type_display\": \"Самообслуживание\",\n" +
                "      \"is_robot\": false,\n" +
                "      \"type\": \"0\",\n" +
                "      \"can_use\": true,\n" +
                "      \"price\": 25.0,\n" +
                "      \"box_name\": \"1\",\n" +
                "      \"box_id\": \"1423\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"type_display\": \"Самообслуживание\",\n" +
                "      \"is_robot\": false,\n" +
                "      \"type\": \"0\",\n" +
                "      \"can_use\": false,\n" +
                "      \"price\": 25.0,\n" +
                "      \"box_name\": \"2\",\n" +
                "      \"box_id\": \"1424\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"type_display\": \"Пыль\",\n" +
                "      \"is_robot\": false,\n" +
                "      \"type\": \"2\",\n" +
                "      \"can_use\": false,\n" +
                "      \"price\": 25.0,\n" +
                "      \"box_name\": \"2\",\n" +
                "      \"box_id\": \"1424\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"type_display\": \"Пыль\",\n" +
                "      \"is_robot\": false,\n" +
                "      \"type\": \"2\",\n" +
                "      \"can_use\": true,\n" +
                "      \"price\": 25.0,\n" +
                "      \"box_name\": \"2\",\n" +
                "      \"box_id\": \"1424\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"type_display\": \"Робот\",\n" +
                "      \"is_robot\": true,\n" +
                "      \"type\": \"1\",\n" +
                "      \"can_use\": true,\n" +
                "      \"programs\": [\n" +
                "        {\n" +
                "          \"price\": 200.0,\n" +
                "          \"name\": \"GVLPriceF1\",\n" +
                "          \"program_name\": \"Программа 1\"\n" +
                "        },\n" +
                "        {\n" +
                "          \"price\": 300.0,\n" +
                "          \"name\": \"GVLPriceF2\",\n" +
                "          \"program_name\": \"Программа 2\"\n" +
                "        },\n" +
                "        {\n" +
                "          \"price\": 400.0,\n" +
                "          \"name\": \"GVLPriceF3\",\n" +
                "          \"program_name\": \"Программа 3\"\n" +
                "        }\n" +
                "      ],\n" +
                "      \"box_name\": \"3\",\n" +
                "      \"box_id\": \"1425\"\n" +
                "    },\n" +
                "    {\n" +
                "      \"type_display\": \"Робот\",\n" +
                "      \"is_robot\": true,\n" +
                "      \"type\": \"1\",\n" +
                "      \"can_use\": true,\n" +
                "      \"programs\": [\n" +
                "        {\n" +
                "          \"price\": 200.0,\n" +
                "          \"name\": \"GVLPriceF1\",\n" +
                "          \"program_name\": \"Программа 1\"\n" +
                "        },\n" +
                "        {\n" +
                "          \"price\": 300.0,\n" +
                "          \"name\": \"GVLPriceF2\",\n" +
                "          \"program_name\": \"Программа 2\"\n" +
                "        },\n" +
                "        {\n" +
                "          \"price\": 400.0,\n" +
                "          \"name\": \"GVLPriceF3\",\n" +
                "          \"program_name\": \"Программа 3\"\n" +
                "        }\n" +
                "      ],\n" +
                "      \"box_name\": \"4\",\n" +
                "      \"box_id\": \"1426\"\n" +
                "    }\n" +
                "  ]\n" +
                "}"

        // Builds a launch intent from the bundled sample station JSON
        fun mockArgs(context: Context): Intent {
            // Only the station model is put into the extras, so this launch also skips the custom
            // start destination.
            val model = Gson().fromJson(mock, CarWashDto::class.java).toModel()
            return Intent(context, CarWashActivity::class.java).putExtra(OPEN_PARAMS_MODEL, model)
        }
    }

    /**
     * Assigned in onCreate before anything reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityCarWashBinding

    /**
     * Set on both branches of onCreate, from a fresh lookup of the same navigation host fragment.
     */
    lateinit var navController: NavController

    /**
     * The factory reads apiService, so the first access has to come after injection in onCreate.
     * ViewModelProviders returns the stored instance on recreation, so the factory runs only when
     * none exists yet.
     */
    private val viewModel: CarWashViewModel by lazy {
        ViewModelProviders.of(this@CarWashActivity, BaseViewModelFactory {
            CarWashViewModel(
                profileInteractor(apiService),
                carWashInteractor(apiService),
                stationInteractor(apiService)
            )
        }).get(CarWashViewModel::class.java)
    }

    /**
     * Filled by netComponent in onCreate; because that call uses ?., a null component leaves this
     * unset and the first viewModel access throws.
     */
    @Inject
    lateinit var apiService: ApiService

    private val themeInteractor by lazy { ThemeInteractor(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate and before inflation so that the views inflated afterwards
        // use the chosen theme.
        setTheme(themeInteractor.getTheme().themeId)

        (application as MyApp).netComponent?.inject(this)

        super.onCreate(savedInstanceState)
        binding = ActivityCarWashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Runs on every creation, recreation included; the carWashModel getter throws
        // IllegalStateException when the extra is absent.
        viewModel.initVM(carWashModel)

        // Runs after setContentView, because both branches look up the navigation host in the
        // inflated layout. On recreation the host has already restored its graph and back stack.
        if (savedInstanceState == null) {
            initializeNavController()
        } else {
            navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        }
    }

    /**
     * With a price model it inflates car_wash_graph and sets it with a chosen start screen;
     * without one, the navigation host keeps the graph it already has.
     */
    private fun initializeNavController() {
        if (carWashPriceModel != null) {
            navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
            val navGraph = navController.navInflater.inflate(R.navigation.car_wash_graph)
            // The getter is read again here, so the null check is repeated; a null type falls back
            // to "0", the manual wash screen.
            val carWashType = carWashPriceModel?.type ?: "0"

            setStartDestinationDependOnCarWashType(navGraph, carWashType)
        } else {
            navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        }
    }

    private fun setStartDestinationDependOnCarWashType(
        navGraph: NavGraph,
        carWashType: String
    ) {
        // setStartDestination has to run before setGraph, because setGraph opens the start
        // destination with the given bundle. For example, type "2" opens hoover_screen, and its
        // bundle uses the ".key_open_manual_wash" key, the same one as type "0".
        when (carWashType) {
            "0" -> {
                navGraph.setStartDestination(R.id.manual_wash_screen)
                navController.setGraph(
                    navGraph,
                    bundleOf(".key_open_manual_wash" to carWashPriceModel)
                )
            }
            "1" -> {
                navGraph.setStartDestination(R.id.auto_wash_screen)
                navController.setGraph(
                    navGraph,
                    bundleOf(".key_open_auto_wash" to carWashPriceModel)
                )
            }
            "2" -> {
                navGraph.setStartDestination(R.id.hoover_screen)
                navController.setGraph(
                    navGraph,
                    bundleOf(".key_open_manual_wash" to carWashPriceModel)
                )
            }
            else -> {
                // Any other type string, such as "3", throws during onCreate and ends the
                // activity.
                throw IllegalStateException("Unknown carWashPriceModel type")
            }
        }
    }

    /**
     * Not cached: each access reads the intent extras again and throws if the model is missing.
     */
    private val carWashModel: CarWashModel
        get() = intent.extras?.getParcelable(OPEN_PARAMS_MODEL)
                ?: throw IllegalStateException("Not found car wash model from intent")

    /**
     * Returns null when the activity was started through the single-model args or mockArgs.
     */
    private val carWashPriceModel: CarWashStationPriceModel?
        get() = intent.extras?.getParcelable(OPEN_PARAMS_CAR_WASH_PRICE_MODEL)


}
